/*
 * Boxed Integer pay-mode flags. UserCredentialMethod reports FLAG_VALUE_TWO, and
 * PaymentSelectMethod's displayMode starts at FLAG_VALUE_ONE, unboxed on assignment.
 */
package app.config2;

public interface PayModeConstants
{
  public static final Integer FLAG_NONE = Integer.valueOf(0);

  public static final Integer FLAG_VALUE_ONE = Integer.valueOf(1);

  public static final Integer FLAG_VALUE_TWO = Integer.valueOf(2);

  public static final Integer FLAG_VALUE_EIGHT = Integer.valueOf(8);

  public static final Integer FLAG_VALUE_SIXTEEN = Integer.valueOf(16);

  public static final Integer FLAG_VALUE_THIRTYTWO = Integer.valueOf(32);
}
