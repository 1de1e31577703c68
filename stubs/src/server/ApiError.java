/* Stand-in school server (replaces the school's REST server the app calls): a business-rule
 * failure, answered as the envelope {"status": status, "message": message}. */
package server;

public final class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    /** Status 1 with a Chinese message: the usual answer for a refused request. */
    public static ApiError fail(String message) {
        return new ApiError(1, message);
    }
}
