/*
 * Value paired with a status code and an expiry time stamped at construction.
 */
package app.openid;

public class ValueData
{

    public ValueData(String s, int i)
    {
        value = s;
        code = i;
        // Expiry is construction time plus 86,400,000 ms, that is 24 hours; toString prints it
        // under the label expired.
        expiryTime = System.currentTimeMillis() + 0x5265c00L;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("ValueData{value='").append(value).append('\'').append(", code=").append(code).append(", expired=").append(expiryTime).append('}').toString();
    }

    public String value;
    public int code;
    public long expiryTime;
}
