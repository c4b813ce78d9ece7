package otp;

/**
 * The screen that hosts the OTP digit cells (VerifyCodeDialogFragment): OtpAdapter keeps it and
 * OtpTextWatcher casts it back to record each digit, so it has no members.
 */
public interface OtpHost {
}
