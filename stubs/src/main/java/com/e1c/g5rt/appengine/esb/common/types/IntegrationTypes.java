// Stand-in for the host platform: the type specs of an integration process and of its members.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.UUID;

// Each member spec's parent is the process's member spec, whose process is the owning process;
// a process spec's parent is its own member spec.
public final class IntegrationTypes
{
	public static final class ProcessTypeSpec
		extends IntegrationProcessTypes.ProcessType
	{
		private final ProcessMemberTypeSpec parent;

		public ProcessTypeSpec(String name, ProcessStdTypes stdTypes, IG5Type catalogItemType)
		{
			super(name, stdTypes);
			this.parent = new ProcessMemberTypeSpec(this, catalogItemType);
		}

		public ProcessMemberTypeSpec getParent()
		{
			return parent;
		}
	}

	public static final class ProcessMemberTypeSpec
		implements G5TypeSpec
	{
		private final ProcessTypeSpec process;
		private final IG5Type catalogItemType;

		private ProcessMemberTypeSpec(ProcessTypeSpec process, IG5Type catalogItemType)
		{
			this.process = process;
			this.catalogItemType = catalogItemType;
		}

		public ProcessTypeSpec getProcess()
		{
			return process;
		}

		public IG5Type getCatalogItemType()
		{
			return catalogItemType;
		}
	}

	public abstract static class MemberTypeSpec
		implements G5TypeSpec
	{
		private final ProcessMemberTypeSpec parent;

		protected MemberTypeSpec(ProcessMemberTypeSpec parent)
		{
			this.parent = parent;
		}

		public ProcessMemberTypeSpec getParent()
		{
			return parent;
		}
	}

	public static final class ElementsTypeSpec
		extends MemberTypeSpec
	{
		public ElementsTypeSpec(ProcessMemberTypeSpec parent)
		{
			super(parent);
		}
	}

	public static final class MetricTypeSpec
		extends MemberTypeSpec
	{
		private final UUID id;

		public MetricTypeSpec(ProcessMemberTypeSpec parent, UUID id)
		{
			super(parent);
			this.id = id;
		}

		public UUID getId()
		{
			return id;
		}
	}

	public static final class FormatTypeSpec
		extends MemberTypeSpec
	{
		public FormatTypeSpec(ProcessMemberTypeSpec parent)
		{
			super(parent);
		}
	}

	public static final class ProcessUnitTypeSpec
		extends MemberTypeSpec
	{
		public ProcessUnitTypeSpec(ProcessMemberTypeSpec parent)
		{
			super(parent);
		}
	}

	public static final class ParticipantsTypeSpec
		extends MemberTypeSpec
	{
		public ParticipantsTypeSpec(ProcessMemberTypeSpec parent)
		{
			super(parent);
		}
	}

	public static final class ParticipantsCatalogTypeSpec
		extends MemberTypeSpec
	{
		public ParticipantsCatalogTypeSpec(ProcessMemberTypeSpec parent)
		{
			super(parent);
		}
	}

	public static final class ParticipantsListTypeSpec
		extends MemberTypeSpec
	{
		public ParticipantsListTypeSpec(ProcessMemberTypeSpec parent)
		{
			super(parent);
		}
	}

	public static final class SchemeTypeSpec
		extends MemberTypeSpec
	{
		private final ElementsTypeSpec elements;

		public SchemeTypeSpec(ProcessMemberTypeSpec parent, ElementsTypeSpec elements)
		{
			super(parent);
			this.elements = elements;
		}

		public ElementsTypeSpec getElements()
		{
			return elements;
		}
	}

	public static final class ScopeTypeSpec
		implements G5TypeSpec
	{
		private final SchemeTypeSpec parent;

		public ScopeTypeSpec(SchemeTypeSpec parent)
		{
			this.parent = parent;
		}

		public SchemeTypeSpec getParent()
		{
			return parent;
		}
	}
}
