/*
 * Turns a raw response body into the requested type. Any JSON containing "code" is checked first,
 * so only code 200 is parsed into the target and other codes become exceptions.
 */
package cn.telmedex.user.http.converter;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.http.exception.PayPasswordErrorException;
import cn.telmedex.user.http.exception.ServerException;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * JSON转化类
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    /**
     * 构造方法
     *
     * @param gson gson对象
     * @param type 目标类型
     */
    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // The body can be read only once, so this one string serves both parses below.
        String response = responseBody.string();//可以在这里对请求下来的字符串做处理。
        // Text without the substring "code" is parsed straight into the target type. Otherwise it
        // is first read as a bare HttpResult to inspect the code.
        if (response.contains("code")) {
            HttpResult baseResp = gson.fromJson(response, HttpResult.class);
            if (baseResp.getCode() == 200) {
                return gson.fromJson(response, type);
            } else if (baseResp.getCode() == 40001) {
                // Code 40001 gets its own exception type, apart from the ServerException used for
                // every other non-200 code.
                throw new PayPasswordErrorException(baseResp.getCode(), baseResp.getMsg());
            }
            throw new ServerException(baseResp.getCode(), baseResp.getMsg());
        }
        return gson.fromJson(response, type);
    }
}
