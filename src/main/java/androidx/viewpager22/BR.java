/*
 * Integer ids for data binding variables, assigned from 0 in alphabetical name order; the mapper
 * in this package turns only id 0, _all, back into a name.
 */
package androidx.viewpager22;

public class BR {
    public static final int _all = 0;
    public static final int date = 1;
    public static final int flagRes = 2;
    public static final int isChecked = 3;
    public static final int isDefault = 4;
    public static final int isSelected = 5;
    public static final int isVideo = 6;
    public static final int lang = 7;
    public static final int onCheckPress = 8;
    public static final int onClick = 9;
    public static final int onLongClick = 10;
    public static final int text = 11;
    public static final int url = 12;
}
