package com.dalretec.modellib.net.response;

/**
 * The server's envelope: status, message and the data.
 */
public class ApiResponse<T> extends BaseResult {
    public T data;

    /**
     * The data of a success answer; a failure answer, or one without data, throws its message.
     */
    public T unwrap() {
        if (code != 0 || data == null) {
            throw new ApiException(msg == null ? "code " + code : msg);
        }
        return data;
    }
}
