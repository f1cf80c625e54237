/*
 * Holds one mutable boolean, false until a caller sets it.
 */
package resources;

public class FlagHolder
{
    public boolean flag;
}
