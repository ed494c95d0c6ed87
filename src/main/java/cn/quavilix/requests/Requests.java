/*
 * Declares an HTTP client contract with overloads of get, post, put and delete, plus general
 * request methods that take the HTTP method as a string. Each overload takes a URL and,
 * optionally, a parameter map, a body object and a header map. The widest request overload also
 * takes a files map. Every call returns an HttpResponse, and how omitted arguments are filled in
 * is left to implementations.
 */
package cn.quavilix.requests;

import cn.quavilix.requests.bean.HttpResponse;

import java.util.Map;

public interface Requests {

    HttpResponse get(String url);

    HttpResponse get(String url, Map<String, String> params);

    HttpResponse get(String url, Map<String, String> params, Map<String, String> header);

    HttpResponse post(String url);

    HttpResponse post(String url, Map<String, String> params);

    HttpResponse post(String url, Map<String, String> params, Map<String, String> header);

    /**
     * Takes a body object and headers but no parameter map, so a caller can send a body without
     * supplying parameters.
     */
    HttpResponse post(String url, Object body, Map<String, String> header);

    HttpResponse post(String url, Map<String, String> params, Object body, Map<String, String> header);

    HttpResponse put(String url);

    HttpResponse put(String url, Map<String, String> params);

    HttpResponse put(String url, Map<String, String> params, Map<String, String> header);

    HttpResponse put(String url, Map<String, String> params, Object body, Map<String, String> header);

    HttpResponse put(String url, Object body, Map<String, String> header);

    HttpResponse delete(String url);

    HttpResponse delete(String url, Map<String, String> params);

    HttpResponse delete(String url, Map<String, String> params, Map<String, String> header);

    HttpResponse delete(String url, Map<String, String> params, Object body, Map<String, String> header);

    HttpResponse delete(String url, Object body, Map<String, String> header);

    HttpResponse request(String url, String method);
    
    HttpResponse request(String url, String method, Map<String, String> header);

    HttpResponse request(String url, String method, Map<String, String> params, Map<String, String> header);

    HttpResponse request(String url, String method, Map<String, String> params, Object body, Map<String, String> header);

    /**
     * Files values are typed Object, so the kinds of entry it accepts are decided by the
     * implementation.
     */
    HttpResponse request(String url, String method, Map<String, String> params, Map<String, Object> files, Object body, Map<String, String> header);

    /**
     * Being a default method, implementations report this fixed version string unless they
     * override it.
     */
    default String version() {
        return "1.0.0";
    }
}
