/*
 * Describes the generic type List<E> at runtime, with E being the element class given to the
 * constructor.
 */
package cn.telmedex.user.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class elementType;

    public ParameterizedTypeImpl(Class elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // Null because List is a top-level interface, not nested in another type.
        return null;
    }
}
