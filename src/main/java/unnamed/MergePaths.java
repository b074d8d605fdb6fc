/*
 * Combines sibling path shapes into one Path according to a merge mode. absorb moves the
 * PathShapes that precede this node out of the content list and into children. getPath then
 * rebuilds resultPath on each call, either by appending the child paths or by a Path.op between
 * the first child and the rest. The three Path fields are reused buffers, so each getPath call
 * overwrites the result of the previous one.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Represents a list of paths that should be treated as one path. This allows operations to be
 * applied to a set of paths rather than each path individually.
 */
@TargetApi(19)
public class MergePaths implements PathShape, PathModifier {

	public final Path firstPath = new Path();
	public final Path secondPath = new Path();
	public final Path resultPath = new Path();
	public final List<PathShape> children = new ArrayList<>();

	public final MergeProperties properties;
	public final String name;

	public MergePaths(MergeProperties properties) {
		// Path.op, which applyOp needs, exists only from API 19, so construction fails up front on
		// older devices.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
		}
		this.name = properties.getName();
		this.properties = properties;
	}

	@Override
	public void absorb(ListIterator<NamedNode> contentsIterator) {
		// The first loop rewinds the iterator to this node. The second loop walks everything
		// before it, so shapes listed after this node stay in place. children therefore holds the
		// nearest preceding shape at index 0.
		while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
			// Do nothing
		}

		while (contentsIterator.hasPrevious()) {
			NamedNode content = contentsIterator.previous();
			if (content instanceof PathShape) {
				children.add((PathShape) content);
				contentsIterator.remove();
			}
		}
	}

	@Override
	public Path getPath() {
		resultPath.reset();
		// A hidden merge yields an empty path, not null.
		if (properties.isHidden()) {
			return resultPath;
		}

		switch (properties.getMode()) {
		case MERGE:
			combineChildPaths();
			break;
		case ADD:
			applyOp(Path.Op.UNION);
			break;
		case SUBTRACT:
			applyOp(Path.Op.REVERSE_DIFFERENCE);
			break;
		case INTERSECT:
			applyOp(Path.Op.INTERSECT);
			break;
		case EXCLUDE_INTERSECTIONS:
			applyOp(Path.Op.XOR);
			break;
		}

		return resultPath;
	}

	@Override
	public void linkNodes(List<NamedNode> newGroupNodes, List<NamedNode> contentsAfterMe) {
		for (int i = 0; i < children.size(); i++) {
			children.get(i).linkNodes(newGroupNodes, contentsAfterMe);
		}
	}

	public final void combineChildPaths() {
		for (int i = 0; i < children.size(); i++) {
			resultPath.addPath(children.get(i).getPath());
		}
	}

	@TargetApi(19)
	public final void applyOp(Path.Op op) {
		secondPath.reset();
		firstPath.reset();

		for (int i = children.size() - 1; i >= 1; i--) {
			PathShape path = children.get(i);
			if (path instanceof TransformedGroup) {
				TransformedGroup transformedGroup = (TransformedGroup) path;
				List<PathShape> paths = transformedGroup.getPathList();
				for (int j = paths.size() - 1; j >= 0; j--) {
					Path p = paths.get(j).getPath();
					p.transform(transformedGroup.getTransformationMatrix());
					secondPath.addPath(p);
				}
			}
			else {
				secondPath.addPath(path.getPath());
			}
		}
		// Needs at least one child. Child 0 is the first operand, and children 1 and up were
		// appended into secondPath. With SUBTRACT, for example, children [A, B, C] give (B plus C)
		// minus A. Paths in a group are mapped through the group's matrix before they are added.
		PathShape lastPath = children.get(0);
		if (lastPath instanceof TransformedGroup) {
			TransformedGroup transformedGroup = (TransformedGroup) lastPath;
			List<PathShape> paths = transformedGroup.getPathList();
			for (int i = 0; i < paths.size(); i++) {
				Path p = paths.get(i).getPath();
				p.transform(transformedGroup.getTransformationMatrix());
				firstPath.addPath(p);
			}
		}
		else {
			firstPath.set(lastPath.getPath());
		}

		resultPath.op(firstPath, secondPath, op);
	}
}
