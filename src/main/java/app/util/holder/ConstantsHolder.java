/*
 * Empty final class whose private constructor prevents instances; it declares no members.
 */
package app.util.holder;

public final class ConstantsHolder
{

    private ConstantsHolder()
    {
    }

}
