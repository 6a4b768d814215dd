package com.galvoza.evderel.util;

/**
 * @Description 请求失败: the envelope's code and a message that can be shown to the user.
 */
public class ApiException extends RuntimeException {

    /**
     * The envelope code, an HTTP status, or -1, -2 or -3 for network, parse and other failures
     * (see TargetSubscribeEvent).
     */
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
