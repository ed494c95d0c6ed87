/*
 * Makes HTTP calls from Requests interface calls through a dynamic proxy: invoke keys each
 * non-null argument by its parameter name, builds a Unirest request from those keys, and wraps the
 * status and body bytes in an HttpResponse.
 */
package cn.quavilix.requests;

import cn.quavilix.requests.bean.HttpResponse;
import kong.unirest.core.Unirest;

import java.lang.reflect.*;
import java.util.*;

public class HttpRequests implements InvocationHandler {

    public static Requests create() {
        return (Requests) Proxy.newProxyInstance(Requests.class.getClassLoader(), new Class<?>[]{Requests.class}, new HttpRequests());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.isDefault()) {
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        if (method.getDeclaringClass() == Object.class) {
            // equals gets one argument and compares proxy identity; toString and hashCode get no
            // arguments and run on this handler.
            return args == null ? method.invoke(this) : proxy == args[0];
        }
        // Parameter names must be kept at runtime for keys like url to match; skipping nulls lets
        // method fall back to the call name, so get sends GET.
        var named = new HashMap<String, Object>();
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null) {
                named.put(method.getParameters()[i].getName(), args[i]);
            }
        }
        var request = Unirest.request((String) named.getOrDefault("method", method.getName().toUpperCase()), (String) named.get("url"))
                .queryString((Map<String, Object>) named.get("params"))
                .headers((Map<String, String>) named.get("header"));
        Object body = named.get("body");
        // files wins over body; a String body is sent as it is, and any other non-null body is
        // sent as JSON.
        var response = (named.containsKey("files") ? request.fields((Map<String, Object>) named.get("files"))
                : body instanceof String ? request.body(body)
                : body != null ? request.contentType("application/json").body(body)
                : request).asBytes();
        return new HttpResponse(response.getStatus(), response.getBody());
    }
}
