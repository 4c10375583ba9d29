package Words;

import java.util.TreeMap;

// the numbered branches of a story
public class BranchList extends TreeMap<Integer, Branch>
{
	public Branch currentBranch;
}
