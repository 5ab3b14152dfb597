/*
 * Keeps a fixed table from service index to mipmap resource. The static block fills it once, when
 * the class is first used, and both lookups only read it.
 */
package app.util;

import android.util.SparseIntArray;

import com.sysavex.tianshui.R;

/**
 * The icon of each service by its index (FindConciseActivity's grid); the same icon marks that
 * service's places on the map. An index without an icon gives 0 (no image).
 */
public class IconMapper {
    /**
     * SparseIntArray stores int keys and values without boxing, and its get returns 0 for any key
     * never put.
     */
    private static final SparseIntArray ICONS = new SparseIntArray();

    static {
        // Indices 5, 12, 17 and 18 are not filled, so they give 0, like any index outside 1 to 26.
        ICONS.put(1, R.mipmap.icon_menu_1);
        ICONS.put(2, R.mipmap.icon_menu_2);
        ICONS.put(3, R.mipmap.icon_menu_3);
        ICONS.put(4, R.mipmap.icon_menu_4);
        ICONS.put(6, R.mipmap.icon_menu_6);
        ICONS.put(7, R.mipmap.icon_menu_7);
        ICONS.put(8, R.mipmap.icon_menu_8);
        ICONS.put(9, R.mipmap.icon_menu_9);
        ICONS.put(10, R.mipmap.icon_menu_10);
        ICONS.put(11, R.mipmap.icon_menu_11);
        ICONS.put(13, R.mipmap.icon_menu_13);
        ICONS.put(14, R.mipmap.icon_menu_14);
        ICONS.put(15, R.mipmap.icon_menu_15);
        ICONS.put(16, R.mipmap.icon_menu_16);
        ICONS.put(19, R.mipmap.icon_menu_19);
        ICONS.put(20, R.mipmap.icon_menu_20);
        ICONS.put(21, R.mipmap.icon_menu_21);
        ICONS.put(22, R.mipmap.icon_menu_22);
        ICONS.put(23, R.mipmap.icon_menu_23);
        ICONS.put(24, R.mipmap.icon_menu_24);
        ICONS.put(25, R.mipmap.icon_menu_25);
        ICONS.put(26, R.mipmap.icon_menu_26);
    }

    public static int getIconRes(int index) {
        // The lookup is a binary search over the sorted keys.
        return ICONS.get(index);
    }

    public static int getImageId(int index) {
        return getIconRes(index);
    }
}
