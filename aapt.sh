# Unpacks each AAR that Maven copied to target/aar: its classes go to target/classes, so that
# javac and the tests see them, and its resources go with the app's own to Debian's aapt, which
# writes R.java for the app and for each library package and the resources apk that Robolectric
# reads.
set -e
cd target
mkdir -p classes generated-sources/r
res=() packages=
for aar in aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p $dir
    (cd $dir && jar xf ../$(basename $aar))
    (cd classes && jar xf ../$dir/classes.jar)
    if [ -d $dir/res ]; then res+=(-S $dir/res); fi
    if [ -s $dir/R.txt ]; then packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml); fi
done
aapt package -f -m --auto-add-overlay --extra-packages ${packages#:} -J generated-sources/r \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.apk
