// Build step run by build/prepare.sh: rewrites an AAR built on the old support libraries (uCrop 2.2.0)
// to AndroidX, classes and resources, as an Android build does with jetifier enabled, through
// Google's jetifier-processor. Usage: java -cp <jetifier jars> build/Jetify.java IN.aar OUT.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        // Uses the default jetifier mapping config that ships with the processor.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // args[0] is read and args[1] is written through one mapping. Missing either argument
        // throws ArrayIndexOutOfBoundsException before any file is read.
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
