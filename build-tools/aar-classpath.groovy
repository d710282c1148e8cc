// Puts the classes.jar (and any libs/*.jar) of every resolved AAR dependency, direct or
// transitive, on the compile/test class paths of this project. Runs in 'initialize'.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'
handler.language = 'java'
handler.addedToClasspath = true

def outRoot = new File(project.build.directory, 'aar-classes')
def extra = []
def aars = []   // the AAR files, for build-tools/aapt.py (their res/)
int n = 0
project.artifacts.findAll { it.type == 'aar' && it.file != null && it.file.name.endsWith('.aar') }.each { a ->
    def dir = new File(outRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.done')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zf ->
            zf.entries().each { e ->
                if (!e.directory && (e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar')))) {
                    def out = new File(dir, e.name)
                    out.parentFile.mkdirs()
                    out.withOutputStream { os -> os << zf.getInputStream(e) }
                }
            }
        }
        stamp.text = a.file.path
    }
    aars << a.file.path
    def classes = new File(dir, 'classes.jar')
    a.artifactHandler = handler
    a.file = classes.exists() ? classes : dir   // a resource-only AAR has no classes.jar
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + '__' + j.name.replace('.jar', ''), a.version,
                a.scope, 'jar', null, handler)
        x.file = j
        extra << x
    }
    n++
}
project.artifacts.addAll(extra)
new File(project.build.directory, 'aars.txt').text = aars.join('\n') + '\n'
log.info("aar-classpath: ${n} AARs put on the class path (+${extra.size()} libs jars)")
