#!/usr/bin/env bash
# The app's start (README, "Start"): builds what it needs, then runs the stand-in server and the app in
# Robolectric, and reads commands from standard input. Arguments -D<name>=<value> are settings: they go
# to the build (build.dir) and to the run (greathealth.server.port, greathealth.baseUrl).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
props=("$@")
build="$here/target"
for p in "${props[@]}"; do
  case "$p" in -Dbuild.dir=*) build=${p#-Dbuild.dir=} ;; esac
done
classes="$build/test-classes/com/quaderen/greathealth/start/Start.class"
cpfile="$build/start-classpath.txt"

# build when there is no build yet or a source is newer than it
if [[ ! -f "$classes" || ! -f "$cpfile" ]] \
   || [[ -n $(find "$here/src" "$here/stubs" "$here/pom.xml" "$here/android-res.sh" \
                -newer "$classes" -print -quit) ]]; then
  echo "start.sh: building (mvn test-compile) ..." >&2
  mvn -B -q -f "$here/pom.xml" "${props[@]}" test-compile dependency:build-classpath \
      -Dmdep.includeScope=test -Dmdep.outputFile="$cpfile" >&2
  touch "$classes"
fi

android_all=$(cat "$build/android-all-path.txt")
exec java -Xmx2g --add-opens java.base/java.io=ALL-UNNAMED \
  -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true \
  -Drobolectric.dependency.dir="$(dirname "$android_all")" \
  -Dgreathealth.server.data="$here/stubs/server/data.json" \
  "${props[@]}" \
  -cp "$build/test-classes:$build/classes:$(cat "$cpfile")" \
  com.quaderen.greathealth.start.Start
