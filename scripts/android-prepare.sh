#!/usr/bin/env bash
# Android part of the Maven build, run by maven-antrun-plugin in generate-sources:
#  1. unpacks the AARs listed by maven-dependency-plugin (build-classpath) in $OUT/aars/{main,test}.list
#     into $OUT/aars/{main,test}/G.A-V/ (classes.jar, libs/, res/, AndroidManifest.xml, R.txt)
#  2. puts their classes.jar + libs/*.jar into $OUT/classes (main) and $OUT/test-classes (test-only)
#  3. links a copy of src/main/res + each main AAR's res/ with Debian's aapt (v1) against
#     $FRAMEWORK_RES and writes
#       $OUT/resources.ap_                   binary resources + manifest, loaded by Robolectric
#       $OUT/generated-sources/r/**/R.java   R of APP_PACKAGE, the same R in EXTRA_PACKAGES,
#                                            and an R per AAR package (symbols of its R.txt)
#  4. writes $OUT/test-classes/com/android/tools/test_config.properties for Robolectric
# Env: BASE OUT M2_REPO APP_PACKAGE [EXTRA_PACKAGES a:b:c] [FRAMEWORK_RES]. Needs aapt, unzip, perl, awk.
# LINK_ONLY=1 AARS=<unpacked AAR dir>: step 3 alone, into OUT (scripts/check-tree.py links into /tmp so).
set -euo pipefail
: "${BASE:?}" "${OUT:?}" "${APP_PACKAGE:?}" "${M2_REPO:?}"
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
AARS=${AARS:-$OUT/aars/main}
RES_COPY=$OUT/app-res                        # normalized copy of src/main/res (aapt errors name it)
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
SYMBOLS=$OUT/aapt-symbols                    # R.txt of the app, with the final ids
CFG=$OUT/test-classes/com/android/tools/test_config.properties

command -v aapt >/dev/null || { echo "android-prepare: no aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: no $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

# aapt v1 rejects AAPT2-era forms found in current AARs (and maybe in the app). Rewrite them in
# copies only; every rewrite keeps the meaning:
#  a) <id name="x"/>  -> <item type="id" name="x"/>              "Found tag id where item is expected"
#  b) <attr name="android:x" format=".."/> in a styleable -> no format  "Attribute android:x has already been defined"
#  c) <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction">   "Fraction types not allowed"
#  d) <macro name="m">v</macro> + @macro/m -> v inlined             "Found tag macro where item is expected"
#  e) @id/x used above its @+id/x in a layout -> every @+id predeclared as <item type="id"> in values/
normalize_res() { # $1 = res dir (a copy)
  local res=$1 declared ids
  perl -MFile::Find -e '
    my (@files, %M); find(sub { push @files, $File::Find::name if /\.xml$/ }, $ARGV[0]);
    for my $f (grep { m{/values[^/]*/[^/]+$} } @files) {
      open my $h, "<", $f or die; local $/; my $t = <$h>; $M{$1} = $2 while $t =~ m{<macro name="([^"]+)">(.*?)</macro>}gs }
    for my $f (@files) {
      open my $h, "<", $f or die; local $/; my $t = <$h>; close $h; my $o = $t;
      $t =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      $t =~ s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
      $t =~ s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
      $t =~ s{<dimen name="([^"]+)">\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      $t =~ s{\s*<macro name="[^"]+">.*?</macro>}{}gs;
      $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $M{$1} ? $M{$1} : "\@macro/$1"}ge;
      if ($t ne $o) { open my $w, ">", $f or die; print $w $t; close $w } }' "$res"
  declared=$(grep -rhoE '<item[^>]*type="id"[^>]*>' "$res" --include='*.xml' | grep -oE 'name="[^"]+"' | sed -E 's/name="(.*)"/\1/' | sort -u || true)
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" --include='*.xml' | sed 's#@+id/##' | sort -u | comm -23 - <(echo "$declared") || true)
  if [ -n "$ids" ]; then
    mkdir -p "$res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$res/values/zz-predeclared-ids.xml"
  fi
}

# -- 1. unpack the AARs Maven resolved (listed by dependency:build-classpath) into aars/{main,test}/G.A-V;
#       only new ones; drop the ones no longer listed (a changed version, an exclusion) --
unpack_all() { # $1 = main|test
  local list=$OUT/aars/$1.list dst=$OUT/aars/$1 f rel g a v name d
  declare -A keep=()
  mkdir -p "$dst"
  [ -s "$list" ] || touch "$list"
  while IFS= read -r f || [ -n "$f" ]; do
    [ -n "$f" ] || continue
    rel=${f#"$M2_REPO"/}; v=$(basename "$(dirname "$rel")"); a=$(basename "$(dirname "$(dirname "$rel")")")
    g=$(dirname "$(dirname "$(dirname "$rel")")"); name="${g//\//.}.$a-$v"; keep[$name]=1
    if [ ! -f "$dst/$name/.unpacked" ] || [ "$f" -nt "$dst/$name/.unpacked" ]; then
      rm -rf "${dst:?}/$name"; mkdir -p "$dst/$name"
      unzip -q -o "$f" -d "$dst/$name"
      if [ -d "$dst/$name/res" ]; then
        # res folders for API 30 and up name framework attributes that API 29's table lacks
        # (core-splashscreen's values-v31): the copy leaves them out; below API 30 nothing changes
        find "$dst/$name/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)$' -exec rm -rf {} +
        normalize_res "$dst/$name/res"
      fi
      touch "$dst/$name/.unpacked"
    fi
  done < <(tr ':' '\n' < "$list")
  for d in "$dst"/*/; do
    [ -d "$d" ] || continue
    name=$(basename "$d")
    [ -n "${keep[$name]:-}" ] || { rm -rf "${dst:?}/$name"; touch "$dst"; }
  done
}
if [ -z "${LINK_ONLY:-}" ]; then
unpack_all main
unpack_all test

# -- 2. classes.jar + libs/*.jar of the main AARs into target/classes (on the compile and test class
# paths), of the test-only AARs into target/test-classes. When the AAR set changes, the old
# directory is dropped first, so no class of a removed or replaced AAR stays behind.
extract_classes() { # $1 = main|test, $2 = class directory
  local stamp=$OUT/aars/$1.extracted d j
  if [ -f "$stamp" ] && [ -f "$2/.aar-classes" ] && cmp -s "$OUT/aars/$1.list" "$stamp"; then return; fi
  if [ -f "$stamp" ]; then rm -rf "$2"; fi
  mkdir -p "$2"
  for d in "$OUT/aars/$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
  rm -f "$2/module-info.class" "$2/META-INF/MANIFEST.MF"; rm -rf "$2/META-INF/versions/"*/module-info.class
  cp "$OUT/aars/$1.list" "$stamp"; touch "$2/.aar-classes"
}
extract_classes main "$OUT/aar-classes"
extract_classes test "$OUT/test-classes"
# the main AARs' classes also stand alone in aar-classes (the whole-tree check compiles against them)
if [ ! -f "$OUT/classes/.aar-classes" ] || [ "$OUT/aar-classes/.aar-classes" -nt "$OUT/classes/.aar-classes" ]; then
  rm -rf "$OUT/classes"; mkdir -p "$OUT/classes"; cp -al "$OUT/aar-classes/." "$OUT/classes/"
fi
fi

write_config() { # rewritten only on change: testCompile would take a new file as a changed dependency
  local want
  want=$(printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s' "$MANIFEST" "$APK" "$APP_PACKAGE")
  mkdir -p "$(dirname "$CFG")"
  if [ ! -f "$CFG" ] || [ "$(cat "$CFG")" != "$want" ]; then printf '%s\n' "$want" > "$CFG"; fi
}

# -- 3. aapt, unless nothing changed since the last .ap_ (then only step 4) --
if [ -z "${LINK_ONLY:-}" ] && [ -f "$APK" ] && [ -d "$GEN" ] && \
   [ -z "$(find "$APP_RES" "$BASE/src/main/assets" "$MANIFEST" "$AARS" "$0" "$BASE/pom.xml" "$FRAMEWORK_RES" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  write_config; exit 0
fi

rm -rf "$RES_COPY"; mkdir -p "$RES_COPY"; if [ -d "$APP_RES" ]; then cp -r "$APP_RES/." "$RES_COPY/"; fi; normalize_res "$RES_COPY"
res_args=(-S "$RES_COPY")          # the first -S wins on conflicts: the app overrides libraries
lib_dirs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then lib_dirs+=("$d"); fi
done

rm -rf "$GEN" "$SYMBOLS"; mkdir -p "$GEN" "$SYMBOLS"
ASSETS_ARG=(); if [ -d "$BASE/src/main/assets" ]; then ASSETS_ARG=(-A "$BASE/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" ${ASSETS_ARG[@]+"${ASSETS_ARG[@]}"} \
  -J "$GEN" ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  --output-text-symbols "$SYMBOLS" \
  -F "$APK.tmp" 2>&1
mv -f "$APK.tmp" "$APK"

# An R per AAR package (AARs ship R.txt, no R class): the symbols of its R.txt with the ids aapt
# just gave them, as AGP does. (--extra-packages for all of them would copy the whole app R
# into each: 44 x 2 MB of source and +12 s of javac in this prototype.)
declare -A rtxt=()                # package -> R.txt files (several AARs may share a package)
for d in "${lib_dirs[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then rtxt[$p]+="$d/R.txt"$'\n'; fi
done
for p in "${!rtxt[@]}"; do
  mapfile -t files < <(printf '%s' "${rtxt[$p]}")
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[k] = v; next }
    { k = $2 " " $3
      if (!(k in id) || seen[k]++) next
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " id[k] ";\n" }
    END { print "/* generated by scripts/android-prepare.sh from R.txt */"
          print "package " pkg ";"; print "public final class R {"; print "  private R() {}"
          for (i = 1; i <= nt; i++) { t = order[i]
            print "  public static final class " t " {"; print "    private " t "() {}"; printf "%s", body[t]; print "  }" }
          print "}" }' "$SYMBOLS/R.txt" "${files[@]}" > "$GEN/${p//.//}/R.java"
done
[ -n "${LINK_ONLY:-}" ] || write_config
echo "android-prepare: linked $(( ${#res_args[@]} / 2 )) res dirs against $(basename "$FRAMEWORK_RES"); R for $APP_PACKAGE${EXTRA_PACKAGES:+, ${EXTRA_PACKAGES//:/, }} and ${#rtxt[@]} AAR packages"
