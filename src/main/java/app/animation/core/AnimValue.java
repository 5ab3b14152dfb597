package app.animation.core;

/**
 * One expected end state of a view; an animator picks the kinds it handles.
 */
public abstract class AnimValue {
}
