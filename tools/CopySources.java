// Build helper run by exec-maven-plugin (generate-sources) as a Java single-file program:
//   java tools/CopySources.java <from> <to> <excludes-file>
// Copies the source tree <from> to <to>, less every file that a line of <excludes-file> matches.
// A line is a glob relative to <from> (** crosses folders); a line '!glob' keeps a file that an earlier line
// leaves out (the last line that matches a file decides); '#' starts a comment; blank lines are skipped.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class CopySources {
    public static void main(String[] args) throws IOException {
        Path from = Path.of(args[0]), to = Path.of(args[1]);
        List<PathMatcher> rules = new ArrayList<>();
        List<Boolean> keeps = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(args[2]))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            keeps.add(line.startsWith("!"));
            rules.add(FileSystems.getDefault().getPathMatcher("glob:" + line.substring(line.startsWith("!") ? 1 : 0)));
        }
        if (Files.exists(to)) try (Stream<Path> s = Files.walk(to)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int kept = 0, left = 0;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = from.relativize(p);
                boolean out = false;
                for (int i = 0; i < rules.size(); i++) if (rules.get(i).matches(rel)) out = !keeps.get(i);
                if (out) { left++; continue; }
                Path dest = to.resolve(rel.toString());
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest);
                kept++;
            }
        }
        System.out.println("[sources] " + kept + " files in the build, " + left + " left out (" + args[2] + ")");
    }
}
