/*
 * Turns the test cases of one Robot suite file into JUnit test methods, run by the Spring runner
 * after it loads the named XML context. A static suite is parsed on the first startSuite call and
 * started if it is not yet started; setUp calls startSuite so this has happened before each test
 * body. Every test method repeats one pattern: look up a Robot test by its exact name, assert it
 * was found, run it, and assert the result reports success. The class teardown closes the shared
 * suite once all methods have run.
 */
package generated;

import com.calvitro.atddengine.framework.RobotSettings;
import com.calvitro.atddengine.framework.RobotTest;
import com.calvitro.atddengine.framework.RobotTestResult;
import com.calvitro.atddengine.framework.RobotTestSuite;
import com.calvitro.atddengine.framework.RobotTestSuiteFactory;
import com.calvitro.atddengine.framework.impl.DefaultPythonProvider;
import com.calvitro.atddengine.framework.impl.PythonAware;
import com.calvitro.atddengine.framework.impl.PythonRobotTestSuiteFactory;

import java.io.File;
import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "/META-INF/atdd-subscriptionservicemock-test-spring.xml" })
public class PaymentMethod_Create_Test {

	// Static so all per-method instances JUnit creates share one parsed and started suite; it
	// stays null until parsing succeeds.
	public static RobotTestSuite robotTestSuite;

	// Holds the test fetched by the latest test method; only the null assertion reads it.
	private RobotTest currentRobotTest;

	public static void startSuite() throws IOException {
		// Guards the parse so it runs once per loaded class while setUp calls this before every
		// test.
		if (robotTestSuite == null) {
			// The two keyword directories are relative paths, resolved against the JVM working
			// directory.
			final PythonAware pythonAware = new DefaultPythonProvider(
					new String[] {
							"target/dependencies/atdd/keywords",
							"src/test/resources/atdd/keywords" });
			RobotSettings robotSettings = new RobotSettings();

			robotSettings.setOutputDir(new File(
					"target/atdd/reports"));
			// The log name becomes "PaymentMethod_Create_Test-log"; output and report names use
			// the same class name with their own suffix.
			robotSettings.setLogName("PaymentMethod_Create_Test" + "-log");
			robotSettings.setOutputName("PaymentMethod_Create_Test" + "-output");
			robotSettings.setReportName("PaymentMethod_Create_Test" + "-report");

			final RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
			// Any IOException from building the suite propagates through setUp and fails the
			// current test before its body runs.
			robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File(
					"src/test/resources/atdd/suites/PaymentMethod_Create_Test.txt"));
		}
		// Kept apart from the null check so an existing suite that is not started is started too.
		if (!robotTestSuite.isStarted()) {
			robotTestSuite.start();
		}
	}

	@AfterClass
	public static void tearDownSuite() {
		// Null when startSuite never completed, so there is no suite to close.
		if (robotTestSuite != null) {
			robotTestSuite.close();
		}
	}

	@Before
	public void setUp() throws IOException {
		// Must run before the test bodies, which read the static suite field directly.
		startSuite();
	}


	@Test
	public void Test_PaymentMethod_Create_OnePMPerCustomer() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_OnePMPerCustomer");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_OnePMPerCustomer");
		// Each method asserts its Robot test exists before running it, so a name missing from the
		// suite file fails with a named message rather than at run.
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Create_OnePMPerCustomer' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		// The result message is passed as the failure text, so a failed Robot run shows its reason
		// in the JUnit report.
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_PaymentMethod_Create_TwoPMPerCustomer() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_TwoPMPerCustomer");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_TwoPMPerCustomer");
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Create_TwoPMPerCustomer' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_PaymentMethod_Create_PMDefined2ndTime() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_PMDefined2ndTime");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_PMDefined2ndTime");
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Create_PMDefined2ndTime' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_PaymentMethod_Create_SessionDoesNotExist_Exception() {
		// The lookup name must match a test case name in the suite file exactly.
		final RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_PaymentMethod_Create_SessionDoesNotExist_Exception");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_SessionDoesNotExist_Exception");
		// A missing test fails here with its name in the message.
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Create_SessionDoesNotExist_Exception' not found",
				currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_PaymentMethod_Create_VerifyDefaultStatus_ENABLED() {
		final RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_PaymentMethod_Create_VerifyDefaultStatus_ENABLED");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_VerifyDefaultStatus_ENABLED");
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Create_VerifyDefaultStatus_ENABLED' not found",
				currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		// Success is judged only from the result's isSuccess flag; the message is used just as the
		// failure text.
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_PaymentMethod_Create_FromArbitraryDataWithDefaults() {
		final RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_PaymentMethod_Create_FromArbitraryDataWithDefaults");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_FromArbitraryDataWithDefaults");
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Create_FromArbitraryDataWithDefaults' not found",
				currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		// A failed run reports the Robot result's message as the JUnit failure.
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_PaymentMethod_Create_FromArbitraryDataWithoutDefaults() {
		final RobotTest robotTest = robotTestSuite
				.getRobotTest("Test_PaymentMethod_Create_FromArbitraryDataWithoutDefaults");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Create_FromArbitraryDataWithoutDefaults");
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Create_FromArbitraryDataWithoutDefaults' not found",
				currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		// Failure text again comes from the Robot result, so the report shows why this run did not
		// succeed.
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


}
