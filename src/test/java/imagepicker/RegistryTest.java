/*
 * Tests the kind 16 registry builder. Primitive constructors go into the target map, keyed by an
 * equal n_2 of key class and primitive class, and wrappers go into the extra map, keyed by their
 * input class. Registering the same object twice is accepted, while a different object under an
 * equal key throws. Also tests kinds 18 and 19 of construct().
 */
package imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistryTest {

    /**
     * The constructor sets value, so a null value later proves it never ran.
     */
    static final class Made {
        final String value;

        Made() {
            value = "constructor ran";
        }
    }

    /**
     * The wrapper reports only its input class, which is its registry key.
     */
    private static w6.p_2 wrapper(Class inputClass) {
        return () -> inputClass;
    }

    @Test
    public void registersConstructorsAndWrappersOnce() throws GeneralSecurityException {
        Dispatcher builder = new Dispatcher(16);
        d7.k_2 constructor = new d7.k_2(String.class, Integer.class);
        // The same constructor and the same wrapper registered twice must not throw.
        builder.registerPrimitiveConstructor(constructor);
        builder.registerPrimitiveConstructor(constructor);
        w6.p_2 wrapper = wrapper(Long.class);
        builder.registerPrimitiveWrapper(wrapper);
        builder.registerPrimitiveWrapper(wrapper);

        // The lookup uses a new, equal n_2, so the map relies on n_2's equals and hashCode.
        assertSame(constructor, ((Map) builder.target).get(new d7.n_2(String.class, Integer.class)));
        assertSame(wrapper, ((Map) builder.extra).get(Long.class));
    }

    @Test
    public void rejectsADifferentObjectUnderAnEqualKey() throws GeneralSecurityException {
        Dispatcher builder = new Dispatcher(16);
        builder.registerPrimitiveConstructor(new d7.k_2(String.class, Integer.class));
        builder.registerPrimitiveWrapper(wrapper(Long.class));

        GeneralSecurityException error = assertThrows(GeneralSecurityException.class,
                () -> builder.registerPrimitiveConstructor(new d7.k_2(String.class, Integer.class)));
        // The message ends with the key's toString, "String with primitive type: Integer".
        assertTrue(error.getMessage().endsWith("String with primitive type: Integer"));
        assertThrows(GeneralSecurityException.class, () -> builder.registerPrimitiveWrapper(wrapper(Long.class)));
        // A null wrapper must fail with NullPointerException.
        assertThrows(NullPointerException.class, () -> builder.registerPrimitiveWrapper(null));
    }

    @Test
    public void startsFromACopyOfTheRegistry() throws GeneralSecurityException {
        Map constructors = new HashMap();
        d7.k_2 existing = new d7.k_2(String.class, Integer.class);
        constructors.put(new d7.n_2(String.class, Integer.class), existing);
        // Starts from a registry that already has the (String, Integer) constructor.
        Dispatcher builder = new Dispatcher(new d7.o_2(constructors, new HashMap()));

        // Re-registering that same object is accepted, and a new key is added.
        builder.registerPrimitiveConstructor(existing);
        builder.registerPrimitiveConstructor(new d7.k_2(Long.class, Integer.class));
        assertThrows(GeneralSecurityException.class,
                () -> builder.registerPrimitiveConstructor(new d7.k_2(String.class, Integer.class)));
        // The source map still has its one entry, so the builder added the new key to its own
        // copy.
        assertEquals(1, constructors.size());
    }

    @Test
    public void constructsWithoutRunningAConstructor() {
        // Kind 18 makes a Made without running its constructor, so value stays null.
        Made made = (Made) new Dispatcher(18, Made.class, null).construct();
        assertNull(made.value);

        // Class cannot be made this way, giving a RuntimeException that names the class.
        RuntimeException error = assertThrows(RuntimeException.class, () -> new Dispatcher(18, Class.class, null).construct());
        assertTrue(error.getMessage().startsWith("Unable to create instance of class java.lang.Class."));
        // Kind 19 throws JsonIOException carrying the given message.
        JsonIOException other = assertThrows(JsonIOException.class, () -> new Dispatcher(19, "no constructor", null).construct());
        assertEquals("no constructor", other.getMessage());
    }
}
