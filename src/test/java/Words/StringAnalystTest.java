/*
 * Checks the generic analyst that turns action text into activators. Branch, story and state
 * actions set the matching detonators, and the current story point, once processed. A story action
 * without a number logs a warning and gets target -1.
 */
package Words;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;
import org.newdawn.slick.util.DefaultLogSystem;
import org.newdawn.slick.util.Log;

public class StringAnalystTest {
    
    @Test
    public void actionsBecomeActivatorsThatSetTheDetonators() {
        // Three comma-separated actions become three activators. The list is also kept as
        // ActList.lastActList.
        ActList actions = ActList.genericAnalyst.analyse("branch 2, story 3, state 6");
        assertSame(ActList.lastActList, actions);
        assertEquals(3, actions.size());
        actions.process();
        assertEquals(2, Detonator.switchBranchDetonator);
        assertEquals(3, Detonator.switchStoryDetonator);
        assertEquals(3, StoryPoint.currentPoint.ID);
        assertEquals(6, Detonator.SwitchStateDetonator);
    }
    
    @Test
    public void storyActionWithoutStoryIsWarned() {
        final ArrayList<String> errors = new ArrayList<String>();
        // Replaces the global log system to capture error messages. The replacement stays in place
        // after this test.
        Log.setLogSystem(new DefaultLogSystem() {
            @Override
            public void error(String message) {
                errors.add(message);
            }
        });
        ActList actions = ActList.genericAnalyst.analyse("story");
        assertEquals("Warning, null story received", errors.get(0));
        assertEquals(-1, actions.get(0).target);
    }
}
