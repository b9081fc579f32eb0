/*
 * Defines the outcomes a fingerprint scan can report: Success with optional crypto, Failed, and
 * Help and Error with a message id and text. Success, Help and Error compare and hash by their
 * fields, so two results with equal contents are equal. Failed keeps identity equality, so
 * comparisons against Failed hold only for its shared instance.
 */
package app.auth.result;

import app.security.auth.crypto.CryptoParams;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthResult {

    public AuthResult() {
    }

    public static final class Success extends AuthResult {
        /**
         * Null when the scan ran without a crypto object or none came back.
         */
        public final CryptoParams crypto;

        public Success(CryptoParams crypto) {
            super();
            this.crypto = crypto;
        }

        public final CryptoParams getCrypto() {
            return this.crypto;
        }

        public boolean equals(Object o) {
            if (this != o) {
                // Intrinsics.areEqual treats two nulls as equal, so two Success results without
                // crypto are equal.
                return o instanceof Success && Intrinsics.areEqual(this.crypto, ((Success) o).crypto);
            } else {
                return true;
            }
        }

        public int hashCode() {
            CryptoParams crypto = this.crypto;
            // Null crypto hashes to 0, which matches the null-safe equality above.
            return crypto != null ? crypto.hashCode() : 0;
        }

        public String toString() {
            return "Success(crypto=" + this.crypto + ")";
        }
    }

    public static final class Failed extends AuthResult {
        /**
         * Created once in the static block. Failed does not override equals, so a freshly
         * constructed Failed is not equal to this instance.
         */
        public static final AuthResult.Failed instance;

        public Failed() {
            super();
        }

        static {
            AuthResult.Failed failed = new AuthResult.Failed();
            instance = failed;
        }
    }

    public static final class Help extends AuthResult {
        public final int messageId;
        public final CharSequence message;

        public final CharSequence getMessage() {
            return this.message;
        }

        public Help(int messageId, CharSequence message) {
            super();
            // Throws on a null message, so callers pass an empty string instead.
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.messageId = messageId;
            this.message = message;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Help) {
                    AuthResult.Help other = (AuthResult.Help) o;
                    if (this.messageId == other.messageId && Intrinsics.areEqual(this.message, other.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int result = this.messageId;
            CharSequence text = this.message;
            // Combines id and text as id*31 + text hash. For example, id 5 with message "a" (hash
            // 97) gives 5*31+97 = 252.
            result = result * 31 + (text != null ? text.hashCode() : 0);
            return result;
        }

        public String toString() {
            return "Help(messageId=" + this.messageId + ", message=" + this.message + ")";
        }
    }

    public static final class Error extends AuthResult {
        public final int messageId;
        public final CharSequence message;

        public final int getMessageId() {
            return this.messageId;
        }

        public final CharSequence getMessage() {
            return this.message;
        }


        public Error(int messageId, CharSequence message) {
            super();
            // Same null rule as Help. The callback substitutes an empty string for missing error
            // text.
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.messageId = messageId;
            this.message = message;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Error) {
                    AuthResult.Error other = (AuthResult.Error) o;
                    if (this.messageId == other.messageId && Intrinsics.areEqual(this.message, other.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int result = this.messageId;
            CharSequence text = this.message;
            // Uses the same scheme as Help, so an Error and a Help with equal id and text hash
            // alike. They are still unequal because equals checks the class.
            result = result * 31 + (text != null ? text.hashCode() : 0);
            return result;
        }

        public String toString() {
            return "Error(messageId=" + this.messageId + ", message=" + this.message + ")";
        }
    }
}
