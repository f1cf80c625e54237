/*
 * Holds an id and a three-state flag in which null means unset. hasFlag tells unset apart from
 * false, and getFlag reads unset as false. matchesId returns false for a null or empty argument,
 * even when the stored id is empty.
 */
package app.openid;

import android.text.TextUtils;

public class IdFlagState
{

    public IdFlagState()
    {
    }

    public void setId(String s)
    {
        id = s;
    }

    public void setFlag(boolean flag)
    {
        this.flag = Boolean.valueOf(flag);
    }

    public boolean hasFlag()
    {
        return flag != null;
    }

    public boolean getFlag()
    {
        if(flag != null)
            return flag.booleanValue();
        else
            return false;
    }

    public boolean matchesId(String s)
    {
        if(TextUtils.isEmpty(s))
            return false;
        else
            return TextUtils.equals(id, s);
    }

    public String id;
    public Boolean flag;
}
