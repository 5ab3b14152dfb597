package app.util;

import retrofit2.Converter;

/**
 * Retrofit converter factory that ParkApi adds after Gson's. It converts no type itself: every
 * type it is asked for is declined, so Gson's converter reads and writes all bodies.
 */
public class FormatConverterFactory extends Converter.Factory {
}
