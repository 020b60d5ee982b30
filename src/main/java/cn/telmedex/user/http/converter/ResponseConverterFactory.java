/*
 * Supplies Retrofit with Gson-based converters. Responses go through GsonResponseBodyConverter,
 * which checks the server code before parsing. Request bodies, such as the @Body map of feedBack,
 * go through a converter built from Gson's adapter for the declared type. Instances come only from
 * the static create methods, since the constructor is private.
 */
package cn.telmedex.user.http.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * GSON数据转换器工厂
 */
public class ResponseConverterFactory extends Converter.Factory {
    /**
     * 创建Gson实例
     *
     * @return
     */
    public static ResponseConverterFactory create() {
        // Complex map key serialization writes maps with object keys as JSON arrays of key/value
        // pairs instead of toString keys.
        return create(new GsonBuilder().enableComplexMapKeySerialization().create());
    }

    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    private final Gson gson;

    /**
     * 构造方法
     *
     * @param gson
     */
    private ResponseConverterFactory(Gson gson) {
        // Rejecting null here makes a missing Gson fail when the factory is built, not on the
        // first request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    /**
     * 响应体
     *
     * @param type
     * @param annotations
     * @param retrofit
     * @return
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, type);
    }

    /**
     * 请求体
     *
     * @param type
     * @param parameterAnnotations
     * @param methodAnnotations
     * @param retrofit
     * @return
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                            Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                            Retrofit retrofit) {
        // The adapter is looked up per declared parameter type, so each body type gets its own
        // converter.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
