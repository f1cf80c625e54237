package app.service;

/**
 * 卡类型代码及名称
 */
public final class CardType {

	/**
	 * card type为01
	 */
	public static String cardTypeCode01 = "01";

	/**
	 * card type为02
	 */
	public static String cardTypeCode02 = "02";

	/**
	 * card type为03
	 */
	public static String cardTypeCode03 = "03";

	/**
	 * card type为04
	 */
	public static String cardTypeCode04 = "04";
	
	/**
	 * Labels 1 to 4 are numbered to match codes 01 to 04. None of these fields are final.
	 */
	public static String cardTypeLabel1 = "贷记卡";

	public static String cardTypeLabel2 = "借记卡";

	public static String cardTypeLabel3 = "准贷记卡";

	public static String cardTypeLabel4 = "预付卡";
}
