/*
 * Declares accessors exposing data as JSON, text, a stream, a status code or a converted object.
 */
package cn.quavilix.requests.bean.data;

import java.io.InputStream;
import java.util.UUID;

public interface DataType {

    /**
     * Interface fields are implicitly static final, so one random UUID is made per class load.
     */
    String falg = UUID.randomUUID().toString();

    String json();

    String text();

    InputStream inputStream();

    int statusCode();

    Object toObject(Class klass);

}
