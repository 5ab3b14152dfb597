/*
 * Converts Chinese text to lowercase toneless pinyin with pinyin4j, one character at a time and
 * with no separators, so "北京" becomes "beijing". Characters with a code above 128 are looked up.
 * If the lookup throws, for example when a character has no reading, the character is kept as is.
 * Characters with codes up to 128 are copied unchanged.
 */
package app.util;

public final class PinyinConverter {

/**
 * 将中文转化为拼音.
 *
 * @param inputString 输入字符串
 * @return 字符串
 */
public static String toPinyin(String inputString) {

    char[] input = inputString.toCharArray();
    net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
    format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
    format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
    String output = "";

    for (int i = 0; i < input.length; i++) {
        if (input[i] > 128) {
            try {
                // 多音字只取第一个读音
                output += net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(input[i], format)[0];
            } catch (Exception e) {
                output += input[i];
                e.printStackTrace();
            }
        } else {
            output += Character.toString(input[i]);
        }
    }
    return output;
}

}
