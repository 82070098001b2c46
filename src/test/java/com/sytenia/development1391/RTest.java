/*
 * Checks by reflection that every public int field of the eight listed R classes has 0x7f as its
 * top byte, that each class uses its own single type byte, and that no id value appears twice.
 */
package com.sytenia.development1391;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageByteAndOneTypeByteEachAndNeverRepeat() throws Exception {
        Class<?>[] types = {R.color.class, R.drawable.class, R.id.class, R.layout.class,
                R.mipmap.class, R.string.class, R.style.class, R.xml.class};
        Map<Integer, Class<?>> typeByteOwners = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : types) {
            Field[] fields = type.getFields();
            assertTrue(type.getName(), fields.length > 0);
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The unsigned shift leaves only the top byte, so 0x7f0b0012 gives 0x7f.
                assertEquals(name, 0x7f, id >>> 24);
                // Records the first class to use each type byte (0x0b for 0x7f0b0012) and returns
                // any earlier owner.
                Class<?> owner = typeByteOwners.putIfAbsent((id >> 16) & 0xff, type);
                assertTrue(name + " shares its type byte", owner == null || owner == type);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Eight entries mean each class claimed a different type byte.
        assertEquals(types.length, typeByteOwners.size());
    }
}
