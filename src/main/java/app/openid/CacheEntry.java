/*
 * Mutable cache record that holds a key, a token, a type code and an absolute expiry in epoch
 * milliseconds.
 */
package app.openid;

public class CacheEntry
{

    public CacheEntry(String s)
    {
        expireTime = 0L;
        token = null;
        key = s;
    }

    public void setType(int i)
    {
        type = i;
    }

    public void setExpireTime(long l)
    {
        expireTime = l;
    }

    public void setToken(String s)
    {
        token = s;
    }

    /**
     * A new entry, or one after clearExpireTime, has expiry 0, so it stays invalid until
     * setExpireTime gives a future time.
     */
    public boolean isValid()
    {
        return expireTime > System.currentTimeMillis();
    }

    public void clearExpireTime()
    {
        expireTime = 0L;
    }

    public String key;
    public long expireTime;
    public int type;
    public String token;
}
