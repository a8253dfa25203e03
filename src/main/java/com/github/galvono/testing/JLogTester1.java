/*
 * Sends a fixed series of messages through one class-level logger. It starts with one message at
 * each level, then passes placeholder arguments of many shapes: boxed values, arrays with and
 * without null elements, lists, nested lists and a path. It adds no handlers, so which records
 * appear and where depends on how that logger is configured.
 */
package com.github.galvono.testing;

import com.github.galvono.Level;
import com.github.galvono.Logger;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * A test class for demonstrating the use of {@link Logger}s in other classes.
 * Notice that this class is not aware about the {@link Handler}s, it uses the
 * system defined {@link Logger} with the {@link Handler}s.
 */
public class JLogTester1 {

    /**
     * Default logging mechanism.
     */
    private static final Logger LOGGER = Logger.getLogger(JLogTester1.class.getName());

    /**
     * Tests logging.
     */
    public void print() {
        // Check different types of logging
        LOGGER.severe("JLogTester1 log record 10");
        LOGGER.warning("JLogTester1 log record 20");
        LOGGER.info("JLogTester1 log record 30");
        LOGGER.debug("JLogTester1 log record 40");
        LOGGER.log(Level.ALL, "JLogTester1 log record 50");
        LOGGER.severe("JLogTester1 log record 60");
        LOGGER.warning("JLogTester1 log record 70");

        // Check logging objects
        Object[] array = new Object[]{new Integer(5), new Double(6.6), new String("TEST"), new Boolean(false), new Object()};
        // The array is wrapped in a one-element Object[] so that, for a varargs parameter, the
        // whole array fills the single placeholder instead of its five elements spreading across
        // the arguments.
        LOGGER.info("Object[]: {}", new Object[]{array});
        // Here the array follows another argument, so it is passed as one value for the second
        // placeholder.
        LOGGER.info("number + Object[]: {} {}", 4, array);
        // new Object[7] holds seven nulls, so an all-null array is formatted next to a populated
        // one.
        LOGGER.info("new Object[] + Object[]: {} {}", new Object[7], array);
        LOGGER.info("new Object[]: {}", new Object[]{new Object[7]});

        List<Object> list1 = new ArrayList<>();
        list1.add(new Integer(5));
        list1.add(new Double(6.6));
        list1.add(new String("TEST"));
        list1.add(new Boolean(false));
        // Putting arrays inside the list, one all-null and one populated, checks how nested arrays
        // are formatted.
        list1.add(new Object[4]);
        list1.add(array);
        LOGGER.info("List<Object>: {}", list1);

        List<Object> list2 = new ArrayList<>();
        list2.add(new String("AA"));
        list2.add(new String("BB"));

        List<Object> list3 = new ArrayList<>();
        list3.add(new String("aa"));
        list3.add(new String("bb"));
        list3.add(new Boolean(false));

        LOGGER.info("List<Object> + List<Object>: {} {}", list2, list3);
        LOGGER.info("List<Object> + Object[]: {} {}", list2, array);

        List<List<Object>> listList = new ArrayList<>();
        listList.add(list2);
        listList.add(list3);
        LOGGER.info("List<List<Object>>: {}", listList);

        // The trailing null checks how a null element inside a String[] is rendered.
        String[] array2 = {"First", "Second", "Third", "Fourth", null};
        // A String[] is also an Object[] in Java and could be taken as the varargs array itself,
        // so it is wrapped too.
        LOGGER.info("String[]: {}", new Object[]{array2});
        LOGGER.info("number + String[]: {} {}", 4, array2);
        LOGGER.info("new String[] + String[]: {} {}", new String[7], array2);
        LOGGER.info("new String[]: {}", new Object[]{new String[7]});
        // Overwriting the first three elements turns array into a nested structure holding two
        // lists and a String[]. The next call then formats lists and arrays inside an array.
        array[0] = list2;
        array[1] = list3;
        array[2] = array2;
        LOGGER.info("Object[]: {}", new Object[]{array});
        LOGGER.log(Level.ALLSPECIFIC, "Testing allspecific logging");
        LOGGER.log(Level.OFFSPECIFIC, "Testing offspecific logging");
        // A Path argument checks a placeholder filled by an object that is neither an array nor a
        // collection.
        LOGGER.debug("Path testing: {}", Paths.get("/home"));
    }
    
}
