/*
 * Tests StringUtil under Robolectric: number grouping with spaces, word capitalization with its
 * single-letter and null cases, and the EditText filter that keeps only letters and spaces.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void formatsNumbersAndCapitalizesWords() {
        assertEquals("1 234 567", StringUtil.formatNumber(1234567));
        assertEquals("Dog", StringUtil.capitalizeWord("dOG"));
        // A one-letter word comes back unchanged, still lowercase, unlike longer words.
        assertEquals("a", StringUtil.capitalizeWord("a"));
        assertNull(StringUtil.capitalizeWord(null));
    }

    @Test
    public void inputFilterKeepsOnlyLettersAndSpaces() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[] {StringUtil.generateEditTextInputFilter()});
        editText.setText("Big cat");
        assertEquals("Big cat", editText.getText().toString());
        editText.setText("Rex2, the dog!");
        // The digit, comma and exclamation mark are dropped, while letters and both spaces are
        // kept.
        assertEquals("Rex the dog", editText.getText().toString());
    }
}
