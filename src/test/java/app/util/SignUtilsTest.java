/*
 * Checks SignUtils.signParams with the secret K and md5: the sign must not depend on insertion
 * order, and blank, empty or null values must drop out.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SignUtilsTest {

    /**
     * Builds an insertion-ordered map from key, value pairs so that each test controls the order
     * SignUtils receives; an odd count runs past the end of the array.
     */
    private static String sign(String... keysAndValues) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return SignUtils.signParams(map, "K", "md5");
    }

    @Test
    public void keysAreSignedInSortedOrderWrappedInTheSecret() throws Exception {
        // md5("Ka1b2K")
        assertEquals("8BA5EDC54B197315CF6B62DFECCB2184", sign("b", "2", "a", "1"));
        assertEquals(sign("a", "1", "b", "2"), sign("b", "2", "a", "1"));
    }

    @Test
    public void blankValuesAreLeftOutOfTheSign() throws Exception {
        Map<String, String> withNull = new HashMap<>();
        withNull.put("a", "1");
        withNull.put("c", null);
        assertEquals(sign("a", "1"), sign("a", "1", "b", " ", "d", ""));
        assertEquals(sign("a", "1"), SignUtils.signParams(withNull, "K", "md5"));
    }
}
