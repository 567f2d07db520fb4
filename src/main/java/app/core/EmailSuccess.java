/*
 * A result variant that carries an email string and compares by that string alone.
 */
package app.core;

public final class EmailSuccess extends EmailResult {

    public final String email;

    public EmailSuccess(String email) {
        super();
        this.email = email;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof EmailSuccess)) {
            return false;
        } else {
            EmailSuccess success = (EmailSuccess) object;
            return Checks.areEqual(this.email, success.email);
        }
    }

    public int hashCode() {
        // Hashes only email, the same single field that equals compares, so equal instances always
        // share a hash.
        return this.email.hashCode();
    }

    public String toString() {
        return "Success(email=" + email + ')';
    }
}
