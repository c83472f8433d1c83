/*
 * Turns each ASCII digit in a number into the matching Bengali digit (U+09E6 to U+09EF) and leaves
 * other characters unchanged. For example, "12/30" keeps its slash while all four digits are
 * converted. A null string throws NullPointerException from replace.
 */
package pr.razi.bangladeshirecipe;

public class UtilityClass {
	public static String ConvertNumberToBangla(String num) {
		num = num.replace("0", "\u09E6");
		num = num.replace("1", "\u09E7");
		num = num.replace("2", "\u09E8");
		num = num.replace("3", "\u09E9");
		num = num.replace("4", "\u09EA");
		num = num.replace("5", "\u09EB");
		num = num.replace("6", "\u09EC");
		num = num.replace("7", "\u09ED");
		num = num.replace("8", "\u09EE");
		num = num.replace("9", "\u09EF");

		return num;
	}

	public static String ConvertNumberToBangla(int num) {
		return ConvertNumberToBangla(String.valueOf(num));
	}
}
