package com.galvoza.evderel.util;

/**
 * @Description 服务端统一返回结构: {"code":200,"msg":"...","data":...}
 * A call succeeded when code is {@link #CODE_SUCCESS}; otherwise msg tells the user why.
 */
public class RespBase<T> {

    /**
     * Only exactly 200 counts. A body without a code leaves it at 0, which is a failure.
     */
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
