/*
 * Checks that ParameterizedTypeImpl built from String.class lets Gson parse a JSON array into a
 * List of String.
 */
package cn.telmedex.user.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The generic type built from one element class. */
public class ParameterizedTypeImplTest {

    @Test
    public void elementClassGivesAListOfIt() {
        // The constructor takes only the element class, and the type it yields makes Gson build a
        // list of that class.
        List<String> list = new Gson().fromJson("[\"a\",\"b\"]", new ParameterizedTypeImpl(String.class));
        assertEquals(Arrays.asList("a", "b"), list);
    }
}
