#!/usr/bin/env bash
# Makes the backend stand-in's self-signed certificate and the trust store the test JVM uses
# (run by the build, see pom.xml "standin-cert"; nothing here is committed):
#   $OUT/server.p12      key + certificate for every host name in $HOSTS (the stand-in serves them)
#   $OUT/truststore.p12  that certificate alone (-Djavax.net.ssl.trustStore in surefire's argLine)
# Remade when the hosts file is newer than the key store. Password: changeit.
set -euo pipefail
: "${OUT:?}" "${HOSTS:?}"
if [[ -f $OUT/truststore.p12 && $OUT/truststore.p12 -nt $HOSTS ]]; then exit 0; fi
mkdir -p "$OUT"
rm -f "$OUT/server.p12" "$OUT/server.crt" "$OUT/truststore.p12"
# a wildcard covers one label only, so every name is listed
san=$(awk '!/^#/ && NF >= 2 && $1 == "127.0.0.1" && $2 != "localhost" { printf "dns:%s,", $2 }' "$HOSTS")
san="${san}dns:localhost"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 36500 \
  -dname "CN=m.shop.example" -ext "SAN=$san" \
  -keystore "$OUT/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
keytool -exportcert -alias standin -keystore "$OUT/server.p12" -storetype PKCS12 -storepass changeit \
  -rfc -file "$OUT/server.crt" 2>/dev/null
keytool -importcert -noprompt -alias standin -file "$OUT/server.crt" \
  -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass changeit 2>/dev/null
echo "standin: certificate for $(tr ',' '\n' <<<"$san" | wc -l) host names in $OUT"
