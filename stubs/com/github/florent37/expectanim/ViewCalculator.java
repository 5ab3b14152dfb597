package com.github.florent37.expectanim;

/**
 * Stand-in for ExpectAnim's ViewCalculator (the library is not served): the app only passes it on.
 */
public class ViewCalculator {
}
