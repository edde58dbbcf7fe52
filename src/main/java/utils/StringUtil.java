/*
 * Static text helpers for display and input: grouping integers with spaces, capitalizing a word,
 * and an EditText filter that strips every character except ASCII letters and spaces.
 */
package utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Uses US digits with a space as the grouping separator, e.g. 1234567 becomes "1 234 567";
     * negatives keep the minus sign.
     */
    public static String formatNumber(int number){
        DecimalFormat formater = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols decimalFormatSymbols = formater.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(' ');
        formater.setDecimalFormatSymbols(decimalFormatSymbols);
        return formater.format(number);
    }

    /**
     * "hELLO" becomes "Hello"; null, empty and one-character strings come back unchanged, so "a"
     * stays lowercase.
     */
    public static String capitalizeWord(String str){
        if (str != null && str.length() > 1)
            return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
        else
            return str;
    }

    public static InputFilter generateEditTextInputFilter(){
        return new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder(end - start);
                boolean keepOriginal = true;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed(c)) {
                        sb.append(c);
                    } else {
                        keepOriginal = false;
                    }
                }
                // Returning null tells Android to accept the typed text as is; otherwise the
                // returned text replaces the typed range, e.g. pasting "ab1 c" inserts "ab c".
                if (keepOriginal) {
                    return null;
                } else {
                    // Styled input gets its spans copied onto the filtered text so that its
                    // formatting carries over.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(sb);
                        TextUtils.copySpansFrom((Spanned) source, start, start + sb.length(), null, sp, 0);
                        return sp;
                    } else {
                        return sb;
                    }
                }
            }

            private boolean isCharAllowed(char c) {
                // Matches one character against the letters A-Z in either case or a space, so
                // digits, punctuation and accented letters are rejected.
                Pattern pattern = Pattern.compile("^[a-zA-Z ]+$");
                Matcher matcher = pattern.matcher(String.valueOf(c));
                return matcher.matches();
            }
        };
    }
}
