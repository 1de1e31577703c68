/*
 * Carries a reply that has no payload; toBaseResponse copies status and message into a new
 * BaseResponse whose data field stays null.
 */
package com.fenlemex.lib_base.http;

import java.io.Serializable;

public final class SimpleResponse implements Serializable {

    public int status;//状态码
    public String message; //消息

    /**
     * 使用新的对象来转换
     */
    public final BaseResponse<?> toBaseResponse() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.status = status;
        baseResponse.message = message;
        return baseResponse;
    }

}
