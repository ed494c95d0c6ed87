/*
 * Holds a response's status code and raw body bytes and builds each view on demand: text decodes
 * UTF-8, json parses and reprints that text, and toObject maps it through Unirest's configured
 * object mapper.
 */
package cn.quavilix.requests.bean;

import cn.quavilix.requests.bean.data.DataType;
import kong.unirest.core.*;

import java.io.*;
import java.nio.charset.StandardCharsets;

public class HttpResponse implements DataType {

    private final int statusCode;

    private final byte[] body;

    public HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public String json() {
        return new JsonNode(text()).toString();
    }

    @Override
    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    @Override
    public InputStream inputStream() {
        // Each call gives a new stream over the same array.
        return new ByteArrayInputStream(body);
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    @Override
    public Object toObject(Class klass) {
        return Unirest.config().getObjectMapper().readValue(text(), klass);
    }
}
