/*
 * A serializable holder for one mutable string value.
 */
package app.util2;

import java.io.Serializable;

public class StringHolder implements Serializable {
    public String value = "";

    public StringHolder(String value) {
        this.value = value;
    }
}
