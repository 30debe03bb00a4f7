/*
 * Reflects over R's nested classes and checks that, within each class, every field's int value
 * shares one upper-16-bit prefix and no value repeats, that the prefixes differ between classes
 * and have 0x7f as their high byte, and that there are eight classes.
 */
package com.garmedor.education11093;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsDistinctIdsWithTheAppAndItsOwnTypeByte() throws Exception {
        Set<Integer> packageAndTypeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Field[] fields = type.getDeclaredFields();
            // The first field's prefix becomes the one the others must match; for example,
            // 0x7f020001 >>> 16 is 0x7f02.
            int packageAndTypeByte = fields[0].getInt(null) >>> 16;
            // The add call returns false if an earlier nested class already claimed this prefix.
            assertTrue(type.getSimpleName(), packageAndTypeBytes.add(packageAndTypeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), packageAndTypeByte, id >>> 16);
                assertTrue(field.getName(), ids.add(id));
            }
            // This takes the prefix's high byte, so 0x7f02 >>> 8 gives 0x7f.
            assertEquals(0x7f, packageAndTypeByte >>> 8);
        }
        // Because every add succeeded, this size also counts the nested classes.
        assertEquals(8, packageAndTypeBytes.size());
    }
}
