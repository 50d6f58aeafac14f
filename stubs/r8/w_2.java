// Stands in for the JSON library's allocator: hands on to Gson's UnsafeAllocator.
package r8;

import com.google.gson.internal.UnsafeAllocator;

public final class w_2 {

    public static final w_2 a = new w_2();

    /** Makes an instance of the class without running a constructor. */
    public Object a(Class type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
