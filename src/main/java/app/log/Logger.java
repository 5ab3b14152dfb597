package app.log;

import android.text.TextUtils;

import app.log.printer.ConsolePrinter;
import app.log.printer.FilePrinter;
import app.log.printer.LogcatPrinter;

public final class Logger {

    /**
     * The system line separator.
     * <p>系统换行符</p>
     */
    public final static String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Whether to use the default tag.
     * <p>是否使用默认标签</p>
     */
    public static boolean useDefaultTag = true;
    /**
     * The custom tag, used when the default tag is disabled.
     * <p>自定义标签</p>
     */
    public static String customTag;
    /**
     * Whether logging is enabled<br/> <b>Default:<b/> <code>true</code>
     * <p>是否打印日志 默认：true</p>
     */
    public static boolean enabled = true;

    /**
     * Formats the objects parameter to an log-wise string.
     * <p>格式化对象参数为一个日志格式的字符串</p>
     *
     * @param objects The objects parameter.
     * @return The log-wise string.
     */
    public static String formatObjects(Object... objects) {
        // A single argument is printed bare, while two or more get one "Param[i] = value" line
        // each after a leading newline.
        if (objects.length > 1) {
            StringBuilder builder = new StringBuilder();
            String RN = "\n";
            builder.append(RN);
            for (int i = 0; i < objects.length; i++) {
                Object object = objects[i];
                if (object == null) {
                    builder.append("Param").append("[").append(i).append("]").append(" = ")
                            .append("null").append(RN);
                } else {
                    builder.append("Param").append("[").append(i).append("]").append(" = ")
                            .append(object.toString()).append(RN);
                }
            }
            return builder.toString();
        } else {
            // An empty varargs array throws ArrayIndexOutOfBoundsException here.
            Object object = objects[0];
            return object == null ? "null" : object.toString();
        }
    }

    /**
     * Allows to disable logging for library users.
     * <p>允许库用户禁用日志记录</p>
     *
     * @param enabled <code>true</code>: enabled;<code>false</code>:disabled.
     */
    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }


    /**
     * Simple log method.
     * <p>简单的log方法</p>
     *
     * @param message The message you would like logged.
     *                <p>你想记录的日志</p>
     */
    public static void logDefault(String message) {
        // Type 7 goes to ConsolePrinter, not logcat.
        log(7, null, message);
    }

    /**
     * Types 1 to 6 go to logcat, 7 to the console and 8 to a file; any other type is silently
     * dropped.
     */
    public static void log(int type, String tag, Object... objects) {
        if (!enabled) {
            return;
        }
        // Offset 5 assumes the caller sits exactly two frames above log, passing through
        // buildLogInfo and, for logDefault, one more frame; calling buildLogInfo from a different
        // depth names the wrong caller.
        String[] contents = buildLogInfo(5, tag, objects);
        String tag0 = contents[0];
        String msg = contents[1];
        String headString = contents[2];
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                LogcatPrinter.print(type, tag0, headString + msg);
                break;
            case 7:
                ConsolePrinter.print(tag0, msg, headString);
                break;
            case 8:
                FilePrinter.print(tag0, msg, headString);
                break;

        }
    }

    /**
     * Stored the infos use array.<br/> 0: TAG 1: msg 2: headString<br/>
     * <p>存储使用的信息数组。<br> </br> 0：TAG 1：消息 2：主题</p>
     */
    public static String[] buildLogInfo(int stackOffset, String tag,
                                         Object... objects) {
        StackTraceElement targetElement = Thread.currentThread()
                .getStackTrace()[stackOffset];
        String className = targetElement.getClassName();
        String[] classNameInfo = className.split("\\.");
        if (classNameInfo.length > 0) {
            // For example "app.ui.MainActivity$1" becomes "MainActivity$1.java" and then
            // "MainActivity.java" on the next step.
            className = classNameInfo[classNameInfo.length - 1] + ".java";
        }
        if (className.contains("$")) {
            className = className.split("\\$")[0] + ".java";
        }
        String methodName = targetElement.getMethodName();
        int lineNumber = targetElement.getLineNumber();
        // getLineNumber can return negative values when no line is known, so it is clamped to 0.
        if (lineNumber < 0) {
            lineNumber = 0;
        }
        String tag0 = (tag == null ? className : tag);
        // With useDefaultTag off, customTag always replaces any explicit tag, and it may be null.
        if (useDefaultTag && TextUtils.isEmpty(tag0)) {
            tag0 = "KLog";
        } else if (!useDefaultTag) {
            tag0 = Logger.customTag;
        }
        // An explicit null array, as opposed to a null element, gets a fixed message instead of
        // being formatted.
        String msg = (objects == null) ? "Log with null object" : formatObjects(objects);
        String headString = "[ (" + className + ":" + lineNumber + ")#" + methodName + " ] ";
        return new String[]{tag0, msg, headString};
    }

}
