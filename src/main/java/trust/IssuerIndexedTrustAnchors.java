/*
 * Indexes a fixed set of CA certificates by subject name and implements OkHttp's TrustRootIndex
 * lookup on top of it. The constructor builds the map once. A lookup takes a certificate's issuer
 * name, fetches the CAs with that subject, and tries each one's public key against the
 * certificate's signature in insertion order. Equality and hash code come from the map's contents,
 * so two indexes built from the same certificates compare equal.
 */
package trust;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class IssuerIndexedTrustAnchors implements TrustRootIndex {

    /**
     * Keyed by each CA's subject; lookups use a certificate's issuer name as the key into it.
     */
    public final Map<X500Principal, Set<X509Certificate>> certsByIssuer;

    /**
     * Duplicate certificates collapse within each subject's set. An empty array gives an empty
     * index, so findByIssuerAndSignature then always returns null.
     */
    public IssuerIndexedTrustAnchors(X509Certificate... caCerts) {
       super();
       Intrinsics.checkNotNullParameter(caCerts, "caCerts");
       // CA certificates grouped by their subject, so a certificate's issuer name finds its candidates
       Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();
       int count = caCerts.length;

       for(int index = 0; index < count; ++index) {
          X509Certificate caCert = caCerts[index];
          X500Principal subject = caCert.getSubjectX500Principal();
          Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
          Set<X509Certificate> certs = certsBySubject.get(subject);
          if (certs == null) {
             certs = new LinkedHashSet<>();
             certsBySubject.put(subject, certs);
          }

          // The LinkedHashSet keeps input order, which decides which of several same-named CAs is
          // tried first.
          certs.add(caCert);
       }

       this.certsByIssuer = certsBySubject;
    }

    // returns the first CA whose public key verifies the certificate's signature
    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
       Intrinsics.checkNotNullParameter(cert, "cert");
       // No entry for the issuer name means none of the indexed CAs can match, so null returns
       // without any signature check.
       Iterable<X509Certificate> candidates = this.certsByIssuer.get(cert.getIssuerX500Principal());
       if (candidates == null) {
          return null;
       } else {
          Iterator<X509Certificate> iterator = candidates.iterator();

          X509Certificate found;
          while(true) {
             if (!iterator.hasNext()) {
                found = null;
                break;
             }

             X509Certificate candidate = iterator.next();
             boolean verified;
             // Any exception from verify, such as a signature or key mismatch, only marks this
             // candidate as failed and the loop moves on, so a CA sharing the subject name but
             // holding another key is skipped.
             try {
                cert.verify(candidate.getPublicKey());
                verified = true;
             } catch (Exception e) {
                verified = false;
             }

             if (verified) {
                found = candidate;
                break;
             }
          }

          // Null here means the issuer name matched but no candidate key verified the signature.
          return found;
       }
    }

    @Override
    public boolean equals(Object other) {
       if (other == this) {
          return true;
       } else {
          if (!(other instanceof IssuerIndexedTrustAnchors)) {
             return false;
          } else {
             Map<X500Principal, Set<X509Certificate>> theirs = ((IssuerIndexedTrustAnchors)other).certsByIssuer;
             Map<X500Principal, Set<X509Certificate>> mine = this.certsByIssuer;
             // Map and set equality compare contents, so insertion order does not affect whether
             // two indexes are equal.
             return Intrinsics.areEqual(theirs, mine);
          }
       }
    }

    @Override
    public int hashCode() {
       return this.certsByIssuer.hashCode();
    }
}
