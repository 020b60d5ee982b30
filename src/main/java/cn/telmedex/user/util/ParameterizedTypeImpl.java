/*
 * Builds a reflective ParameterizedType from one class, using that class both as the raw type and
 * as its single type argument, with a null owner type.
 */
package cn.telmedex.user.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class rawType;

    public ParameterizedTypeImpl(Class rawType) {
        this.rawType = rawType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{rawType};
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
