// Android steps that Maven lacks, run by gmavenplus in the initialize phase:
// 1. resolves the closure of the libraries declared with a `*:*` exclusion as Gradle would
//    (highest version wins, a POM's own dependencyManagement counts as a constraint), extracts the
//    AARs and puts every jar on the class path as a system dependency;
// 2. runs Debian's aapt over src/main/res and the AARs' res: R for org.valnoria.sni, an R for each
//    library package, the resource APK and Robolectric's test_config.properties;
// 3. copies the sources that build (src/main/java and stubs/src/main/java, less build/excludes.txt)
//    under the build directory and makes them the compile source roots.
import groovy.xml.XmlSlurper
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

def base = project.basedir
def out = new File(project.build.directory)
def localRepo = new File(session.localRepository.basedir)
def central = 'https://repo.maven.apache.org/maven2/'
def cache = new File(System.getProperty('user.home'), '.cache/sni-build')

// ---------- 1. dependency closure ----------
File fetch(String path, File localRepo, String central) {
    def f = new File(localRepo, path)
    if (f.exists()) return f
    def missing = new File(localRepo, path + '.missing')
    if (missing.exists()) return null
    f.parentFile.mkdirs()
    def conn = (HttpURLConnection) new URL(central + path).openConnection()
    conn.connectTimeout = 30000
    conn.readTimeout = 120000
    if (conn.responseCode == 404) { missing.text = ''; return null }
    if (conn.responseCode != 200) throw new IllegalStateException("HTTP ${conn.responseCode} for $path")
    def tmp = new File(f.path + '.part')
    conn.inputStream.withStream { i -> tmp.withOutputStream { o -> o << i } }
    Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING)
    f
}

String gavPath(String g, String a, String v, String ext) {
    "${g.replace('.', '/')}/$a/$v/$a-$v.$ext"
}

int[] parts(String v) { v.split(/[.\-]/).collect { it.isInteger() ? it.toInteger() : -1 } as int[] }

boolean newer(String a, String b) {
    def x = parts(a), y = parts(b)
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
        int p = i < x.length ? x[i] : 0, q = i < y.length ? y[i] : 0
        if (p != q) return p > q
    }
    // 1.0 is newer than 1.0-rc01
    return a.length() < b.length()
}

String cleanVersion(String v) {
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) v = v.substring(1).split(/[,\])]/)[0].trim()
    v ?: null
}

def pomCache = [:]
def loadPom
loadPom = { String g, String a, String v ->
    def key = "$g:$a:$v"
    if (pomCache.containsKey(key)) return pomCache[key]
    def f = fetch(gavPath(g, a, v, 'pom'), localRepo, central)
    if (f == null) { pomCache[key] = null; return null }
    def x = new XmlSlurper(false, false).parse(f)
    def parent = x.parent.artifactId.text() ? loadPom(x.parent.groupId.text(), x.parent.artifactId.text(), x.parent.version.text()) : null
    Map props = new HashMap(parent?.props ?: [:])
    x.properties.children().each { props[it.name()] = it.text() }
    props['project.version'] = v; props['version'] = v; props['pom.version'] = v
    props['project.groupId'] = g; props['project.artifactId'] = a
    props['project.parent.version'] = x.parent.version.text()
    def resolve = { String s ->
        if (s == null) return null
        for (int i = 0; i < 5 && s.contains('${'); i++) s = s.replaceAll(/\$\{([^}]+)\}/) { all, n -> props.containsKey(n) ? props[n] : all }
        s
    }
    Map own = [:]
    x.dependencyManagement.dependencies.dependency.each { d ->
        if (d.scope.text() != 'import') own["${resolve(d.groupId.text())}:${resolve(d.artifactId.text())}".toString()] = cleanVersion(resolve(d.version.text()))
    }
    Map dm = new HashMap(parent?.dm ?: [:]); dm.putAll(own)
    def deps = []
    x.dependencies.dependency.each { d ->
        def scope = d.scope.text()
        if (scope && !(scope in ['compile', 'runtime'])) return
        if (d.optional.text() == 'true' || d.classifier.text()) return
        def ga = "${resolve(d.groupId.text())}:${resolve(d.artifactId.text())}".toString()
        def ver = cleanVersion(resolve(d.version.text())) ?: dm[ga]
        def excl = d.exclusions.exclusion.collect { "${it.groupId.text()}:${it.artifactId.text()}".toString() }
        deps << [ga: ga, v: ver, excl: excl]
    }
    def p = [props: props, dm: dm, constraints: own, deps: deps, packaging: x.packaging.text() ?: 'jar']
    pomCache[key] = p
    p
}

def roots = project.model.dependencies.findAll { d -> d.exclusions.any { it.groupId == '*' } }
def selected = [:]
// the declared versions are pinned: a library's POM never moves them
def rootKeys = roots.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
roots.each { selected["${it.groupId}:${it.artifactId}".toString()] = it.version }
def order = []
def unserved = [] as Set
boolean changed = true
int rounds = 0
while (changed) {
    changed = false
    rounds++
    order = []
    def seen = [] as Set
    def queue = roots.collect { [ga: "${it.groupId}:${it.artifactId}".toString(), excl: [] as Set] }
    while (queue) {
        def item = queue.remove(0)
        if (!seen.add(item.ga)) continue
        order << item.ga
        def (g, a) = item.ga.split(':')
        def pom = loadPom(g, a, selected[item.ga])
        if (pom == null) throw new IllegalStateException("No POM for ${item.ga}:${selected[item.ga]}")
        pom.constraints.each { ga, v ->
            if (v && selected.containsKey(ga) && !rootKeys.contains(ga) && newer(v, selected[ga])) {
                def (cg, ca) = ga.split(':')
                if (loadPom(cg, ca, v) != null) { selected[ga] = v; changed = true }
            }
        }
        pom.deps.each { d ->
            if (d.v == null) return
            def (dg, da) = d.ga.split(':')
            if (item.excl.contains(d.ga) || item.excl.contains("$dg:*".toString()) || item.excl.contains('*:*')) return
            if (!rootKeys.contains(d.ga) && (!selected.containsKey(d.ga) || newer(d.v, selected[d.ga]))) {
                if (loadPom(dg, da, d.v) != null) { selected[d.ga] = d.v; changed = true }
                else if (!selected.containsKey(d.ga)) { unserved << "${d.ga}:${d.v}".toString(); return }
            }
            queue << [ga: d.ga, excl: (item.excl + d.excl) as Set]
        }
    }
}
unserved.findAll { u -> !selected.containsKey(u.substring(0, u.lastIndexOf(':'))) }.each { log.warn("android.groovy: not served, left out: $it") }
log.info("android.groovy: ${order.size()} libraries in the closure (${rounds} rounds)")

def jars = []
def aars = []   // [ga, dir] in dependents-first order
order.each { ga ->
    def (g, a) = ga.split(':')
    def v = selected[ga]
    def pom = loadPom(g, a, v)
    if (pom.packaging == 'pom') return
    def exts = pom.packaging == 'aar' ? ['aar', 'jar'] : ['jar', 'aar']
    def file = null, ext = null
    for (e in exts) { file = fetch(gavPath(g, a, v, e), localRepo, central); if (file) { ext = e; break } }
    if (file == null) return
    if (ext == 'jar') { jars << file; return }
    def dir = new File(cache, "aar/$g/$a/$v")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(file).withCloseable { z ->
            z.entries().each { en ->
                if (en.isDirectory()) return
                def n = en.name
                if (n == 'classes.jar' || n == 'R.txt' || n == 'AndroidManifest.xml' || (n.startsWith('libs/') && n.endsWith('.jar')) || n.startsWith('res/')) {
                    def t = new File(dir, n); t.parentFile.mkdirs()
                    z.getInputStream(en).withStream { i -> t.withOutputStream { o -> o << i } }
                }
            }
        }
        fixRes(new File(dir, 'res'))
        new File(dir, '.done').text = ''
    }
    if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
    if (new File(dir, 'libs').exists()) new File(dir, 'libs').eachFileMatch(~/.*\.jar/) { jars << it }
    aars << [ga: ga, dir: dir]
}

// aapt 1 (API 29) can't read some newer resource forms: rewrite the AAR's res copy once.
void fixRes(File res) {
    if (!res.exists()) return
    res.eachDir { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && m.group(1).toInteger() > 29) { d.deleteDir(); return }
        d.eachFile { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.getText('UTF-8')
            def o = t
            if (d.name.startsWith('values')) {
                t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                t = t.replaceAll(/<attr format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
                t = t.replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
                def macros = [:]
                (t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, val -> macros[n] = val.trim() }
                if (macros) {
                    t = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
                }
                if (macros) new File(res, '.macros').append(macros.collect { k, val -> "$k=$val" }.join('\n') + '\n')
            } else {
                t = t.replace('"@id/', '"@+id/')
            }
            if (t != o) f.write(t, 'UTF-8')
        }
    }
    def mf = new File(res, '.macros')
    if (mf.exists()) {
        def macros = mf.readLines().findAll { it.contains('=') }.collectEntries { def i = it.indexOf('='); [it.substring(0, i), it.substring(i + 1)] }
        res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.getText('UTF-8'), o = t
            macros.each { k, val -> t = t.replace("@macro/$k", val) }
            if (t != o) f.write(t, 'UTF-8')
        }
        mf.delete()
    }
}

// replace the roots by the closure's jars as system dependencies
project.model.dependencies.removeAll(roots)
jars.eachWithIndex { j, i ->
    def d = new org.apache.maven.model.Dependency()
    d.groupId = 'sni.closure'; d.artifactId = j.name.replaceAll(/\.jar$/, '') + "-$i"; d.version = '0'
    d.scope = 'system'; d.systemPath = j.absolutePath
    project.model.addDependency(d)
}
project.setDependencyArtifacts(null)
project.properties['sni.classpath'] = jars.collect { it.absolutePath }.join(File.pathSeparator)

// ---------- 2. resources ----------
def gen = new File(out, 'generated-sources/r')
def resOut = new File(out, 'res')
gen.deleteDir(); gen.mkdirs(); resOut.mkdirs()
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
// -Daapt.lenient=true (for work in progress): files that aapt rejects are left out and named, not fatal
def resSrc = new File(out, 'res-src')
resSrc.deleteDir()
Files.walk(new File(base, 'src/main/res').toPath()).each { pth ->
    def t = resSrc.toPath().resolve(new File(base, 'src/main/res').toPath().relativize(pth))
    if (Files.isDirectory(pth)) Files.createDirectories(t) else Files.copy(pth, t)
}
// aapt 1 has no `navigation` type: graphs go in as xml, and R gets a navigation class with their ids
def navNames = []
def navDir = new File(resSrc, 'navigation')
if (navDir.exists()) {
    new File(resSrc, 'xml').mkdirs()
    navDir.eachFile { f -> navNames << f.name.replaceAll(/\.xml$/, ''); Files.move(f.toPath(), new File(resSrc, 'xml/' + f.name).toPath()) }
    navDir.deleteDir()
    resSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.name.endsWith('.xml')) { def s = f.getText('UTF-8'); if (s.contains('@navigation/')) f.write(s.replace('@navigation/', '@xml/'), 'UTF-8') }
    }
}
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', frameworkRes, '-S', resSrc.path]
aars.each { if (new File(it.dir, 'res').exists()) cmd += ['-S', new File(it.dir, 'res').path] }
if (new File(base, 'src/main/assets').exists()) cmd += ['-A', new File(base, 'src/main/assets').path]
cmd += ['-J', gen.path, '-F', new File(resOut, 'resources.ap_').path, '--output-text-symbols', resOut.path]
boolean lenient = System.getProperty('aapt.lenient') == 'true' || project.properties['aapt.lenient'] == 'true'
for (int attempt = 0; ; attempt++) {
    def proc = cmd.execute()
    def err = new StringBuffer()
    proc.consumeProcessOutput(err, err)
    if (proc.waitFor() == 0) break
    def bad = (err.toString() =~ /(?m)^(\S+?\.(?:xml|png|9\.png)):\d*:? ?error/).collect { it[1] }.findAll { it.startsWith(resSrc.path) } as Set
    if (!lenient || !bad || attempt > 40) throw new IllegalStateException("aapt failed:\n$err")
    bad.each { b -> log.warn("aapt.lenient: left out ${b.replace(resSrc.path, 'src/main/res')}"); new File(b).delete() }
}

// merged symbols: "int type name value" / "int[] styleable name { ... }"
def merged = [:]
new File(resOut, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.matches()) merged["${m.group(2)} ${m.group(3)}"] = [m.group(1), m.group(4)]
}
void writeR(File gen, String pkg, List entries) {
    def byType = entries.groupBy { it[1] }
    def sb = new StringBuilder("package $pkg;\n\n@SuppressWarnings(\"unused\")\npublic final class R {\n")
    byType.each { type, list ->
        sb << "  public static final class $type {\n"
        list.each { e -> sb << "    public static ${e[0]} ${e[2]} = ${e[3].startsWith('{') ? 'new int[] ' + e[3] : e[3]};\n" }
        sb << "  }\n"
    }
    sb << "}\n"
    def f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.toString()
}
navNames.each { n -> if (merged["xml $n"]) merged["navigation $n"] = merged["xml $n"] }
def appR = new File(gen, 'org/valnoria/sni/R.java')
if (navNames) appR.text = appR.text.replaceFirst(/\}\s*$/, '  public static final class navigation {\n' +
        navNames.findAll { merged["xml $it"] }.collect { "    public static final int $it = ${merged["xml $it"][1]};\n" }.join('') + '  }\n}\n')
def allEntries = merged.collect { k, v -> def (t, n) = k.split(' '); [v[0], t, n, v[1]] }
// the maker's libraries are built here from the same res: their R is the app's
['org.valnoria.mobile.about', 'org.valnoria.ldsaccount'].each { writeR(gen, it, allEntries) }
def packages = [] as Set
aars.each { a ->
    def rtxt = new File(a.dir, 'R.txt'), mf = new File(a.dir, 'AndroidManifest.xml')
    if (!rtxt.exists() || rtxt.length() == 0 || !mf.exists()) return
    def pkg = new XmlSlurper(false, false).parse(mf).@package.text()
    if (!pkg || !packages.add(pkg)) return
    def entries = []
    rtxt.eachLine { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (!m.matches()) return
        def mv = merged["${m.group(2)} ${m.group(3)}"]
        entries << [m.group(1), m.group(2), m.group(3), mv ? mv[1] : m.group(4)]
    }
    writeR(gen, pkg, entries)
}
def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_resource_apk=${new File(resOut, 'resources.ap_').absolutePath}\n" +
        "android_custom_package=org.valnoria.sni\n"

// ---------- 3. sources ----------
def excludes = new File(base, 'build/excludes.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
        .collect { java.nio.file.FileSystems.default.getPathMatcher('glob:' + it) }
def src = new File(out, 'src-build')
src.deleteDir(); src.mkdirs()
int copied = 0
[new File(base, 'src/main/java'), new File(base, 'stubs/src/main/java')].each { root ->
    if (!root.exists()) return
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = root.toPath().relativize(f.toPath())
        if (excludes.any { it.matches(rel) }) return
        def t = src.toPath().resolve(rel)
        Files.createDirectories(t.parent)
        Files.copy(f.toPath(), t)
        copied++
    }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(src.path)
project.addCompileSourceRoot(gen.path)
log.info("android.groovy: ${jars.size()} jars, ${aars.size()} AARs, ${packages.size()} library R classes, ${copied} source files")
