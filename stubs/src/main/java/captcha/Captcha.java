package captcha;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the slider-captcha service the login screens use before an SMS code is sent
 * (the "geetest_*" fields of {@code geetest/verifyLogin}). There is no puzzle and no UI: the user
 * "passes" at once, and validate/seccode are derived from gt and challenge by {@link #validate}
 * and {@link #seccode}, which the stub API server checks with the same methods.
 */
public final class Captcha {

    /** Result of one verification. */
    public interface Listener {
        void onSuccess(String challenge, String validate, String seccode);

        void onFailure(String message);
    }

    private Captcha() {
    }

    /** Runs the (always passed) slider check for the challenge the server handed out; calls back at once. */
    public static void verify(Context context, String gt, String challenge, Listener listener) {
        if (gt == null || challenge == null) {
            listener.onFailure("验证码加载失败，请重试");
            return;
        }
        String validate = validate(gt, challenge);
        listener.onSuccess(challenge, validate, seccode(validate));
    }

    /** The proof of a passed check: hex SHA-256 of {@code gt + ":" + challenge}. */
    public static String validate(String gt, String challenge) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((gt + ":" + challenge).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The second proof sent along with validate. */
    public static String seccode(String validate) {
        return validate + "|jordan";
    }
}
