/*
 * Implements TextItemApi as a small label record whose display text depends on its type: type 0
 * shows the stored tag, while any other type shows the value given to setValue wrapped in red font
 * HTML. Constructors set name, tag and extra, and optionally type and level, which default to 0
 * and 2.
 */
package app.model2;

public final class TextItem implements TextItemApi {
    private String extra;
    private String name;
    private int level = 2;
    private int type = 0;
    private String tag = null;
    private String value = null;

    public TextItem() {
        this.name = null;
        this.tag = null;
        this.extra = null;
    }

    public TextItem(int extType, String name, String displayTag, String extra, int extLevel) {
        this.type = extType;
        this.level = extLevel;
        this.name = name;
        this.tag = displayTag;
        this.extra = extra;
    }

    private TextItem(String name, String displayTag, String extra) {
        this(0, name, displayTag, extra, 2);
    }

    /**
     * The byte argument is ignored; it only keeps this public signature distinct from the private
     * three-argument constructor, giving type 0 and level 2.
     */
    public TextItem(String name, String displayTag, String extra, byte b) {
        this(name, displayTag, extra);
    }

    @Override
    public final void setValue(String newValue) {
        this.value = newValue;
    }

    @Override
    public final String getDisplayText() {
        if (this.type == 0) {
            return this.tag;
        }
        // Non-zero types show the value in red HTML markup.
        return String.format("<font color=\"#FF0000\">%s</font>", this.value);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getExtra() {
        return this.extra;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final int getLevel() {
        return this.level;
    }

    @Override
    public final String toString() {
        return this.name + "," + this.tag + "," + this.extra;
    }
}
