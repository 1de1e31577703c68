/*
 * Holds one server reply as an integer status, a text message and a payload of type T; toString
 * prints all three, with status shown under the label code.
 */
package com.fenlemex.lib_base.http;

import java.io.Serializable;

public final class BaseResponse<T> implements Serializable {

    public int status;//状态码
    public String message; //消息
    public T data; //数据

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + status +
                ", message='" + message  +
                "', data=" + data +
                '}';
    }
}
